/*
 * Keeps an ordered, process-wide list of edit steps, each a DePositBean with a source path, a
 * result path, a type and a subType. Callers append with addResultPath or addPath, then read the
 * first or last entry, search by type, or step to a neighbouring result. The list is static, so
 * its entries stay across screens until deleteList is called.
 */
package com.example.light_year.view.activity;

import com.example.light_year.view.activity.NewExhibitionEditTwoDeposit.DePositBean;

import java.util.ArrayList;

public class NewExhibitionEditOneDeposit {
	/**
	 * Insertion order is the step order that getSubscript and the left and right lookups rely on;
	 * duplicates are allowed.
	 */
	static ArrayList<DePositBean> list = new ArrayList<>();
	
	public static void addResultPath(String resultPath, int type, int subType){
		DePositBean deposit = new DePositBean();
		deposit.setResultPath(resultPath);
		deposit.setType(type);
		deposit.setSubType(subType);
		list.add(deposit);
	}
	
	public static void addPath(String path, String resultPath, int type, int subType){
		DePositBean deposit = new DePositBean();
		deposit.setPath(path);
		deposit.setResultPath(resultPath);
		deposit.setType(type);
		deposit.setSubType(subType);
		list.add(deposit);
	}
	
	/**
	 * Leaves resultPath null, so this entry never matches a result-path search.
	 */
	public static void addPath(String path, int type, int subType){
		DePositBean deposit = new DePositBean();
		deposit.setPath(path);
		deposit.setType(type);
		deposit.setSubType(subType);
		list.add(deposit);
	}
	
	/**
	 * Throws IndexOutOfBoundsException on an empty list, whereas getOneResultPath returns null.
	 */
	public static String getPath(){
		return list.get(0).getPath();
	}
	
	public static String getOneResultPath(){
		if (list.size() > 0)
			return list.get(0).getResultPath();
		else
			return null;
	}
	
	/**
	 * All three getLast methods throw on an empty list.
	 */
	public static String getLastResultPath(){
		return list.get(list.size() - 1).getResultPath();
	}
	
	public static int getLastResultPathType(){
		return list.get(list.size() - 1).getType();
	}
	
	public static int getLastResultPathSubType(){
		return list.get(list.size() - 1).getSubType();
	}
	
	public static int getListSize(){
		return list.size();
	}
	
	public static void deleteList(){
		list.clear();
	}
	
	// 0:第一个
	// 1:中间
	// 2:最后
	public static int getSubscript(String resultPath){
		// The last matching index wins, and a path with no match leaves c at 0 and reports
		// "first"; with size 3, a match at index 2 returns 2 and one at index 1 returns 1.
		int i;
		int c = 0;
		for (i = 0;i<list.size();i++){
			if (resultPath.equals(list.get(i).getResultPath())){
				c = i;
			}
		}
		if (c == 0)
			return c;
		else if (c == list.size()-1)
			return 2;
		else
			return 1;
	}
	
	/**
	 * Type 29 matches on subType instead of type; the last match wins and null means none.
	 */
	public static String findResultPath(int type, int subType){
		String resultPath = null;
		if (type != 29){
			for (DePositBean deposit:list){
				if (type == deposit.getType()){
					resultPath = deposit.getResultPath();
				}
			}
		}else{
			for (DePositBean deposit:list){
				if (subType == deposit.subType){
					resultPath = deposit.getResultPath();
				}
			}
		}
		return resultPath;
	}
	
	/**
	 * With more than two entries, index 0 maps to index 1 and any other index to the one before it
	 * (size 4, c=2 gives 1); with two entries it returns the other one; with one entry it returns
	 * that entry, and on an empty list it throws.
	 */
	public static String leftResultPath(String resultPath){
		int c = 0;
		int i;
		for (i = 0;i<list.size();i++){
			if (resultPath.equals(list.get(i).getResultPath())){
				c = i;
			}
		}
		if (list.size() > 2){
			if (c == 0)
				return list.get(c + 1).getResultPath();
			else if (c == list.size()-1)
				return list.get(c - 1).getResultPath();
			else 
				return list.get(c - 1).getResultPath();
		}else if (list.size() == 2){
			if (c == 0)
				return list.get(1).getResultPath();
			else if (c == 1)
				return list.get(0).getResultPath();
			else
				return list.get(c - 1).getResultPath();
		}else
			return list.get(0).getResultPath();
	}
	
	/**
	 * Same as leftResultPath except that a middle entry steps forward: with size 4, c=1 gives 2
	 * and the last entry, c=3, gives 2.
	 */
	public static String rightResultPath(String resultPath){
		int c = 0;
		int i;
		for (i = 0;i<list.size();i++){
			if (resultPath.equals(list.get(i).getResultPath())){
				c = i;
			}
		}
		if (list.size() > 2){
			if (c == 0)
				return list.get(c + 1).getResultPath();
			else if (c == list.size()-1)
				return list.get(c - 1).getResultPath();
			else 
				return list.get(c + 1).getResultPath();
		}else if (list.size() == 2){
			if (c == 0)
				return list.get(1).getResultPath();
			else if (c == 1)
				return list.get(0).getResultPath();
			else
				return list.get(c + 1).getResultPath();
		}else
			return list.get(0).getResultPath();
	}
	
}
