/*
 * Holds a second static, ordered list of DePositBean edit records and defines that record type,
 * which the other list class imports. Entries are appended, read from the front, searched by type,
 * or cleared with deleteList.
 */
package com.example.light_year.view.activity;

import java.util.ArrayList;
import java.util.List;

public class NewExhibitionEditTwoDeposit{
	static ArrayList<DePositBean> list = new ArrayList<>();
	
	public static void addResultPath(String resultPath, int type, int subType){
		DePositBean deposit = new DePositBean();
		deposit.setResultPath(resultPath);
		deposit.setType(type);
		deposit.setSubType(subType);
		list.add(deposit);
	}
	
	/**
	 * subType stays 0 here, so under type 29 this entry matches a subType-0 search.
	 */
	public static void addPath(String path, String resultPath, int type){
		DePositBean deposit = new DePositBean();
		deposit.setPath(path);
		deposit.setResultPath(resultPath);
		deposit.setType(type);
		list.add(deposit);
	}
	
	/**
	 * Returns the live static list, so changes made through it alter the shared state.
	 */
	public static List<DePositBean> getList(){
		return list;
	}
	
	public static String getPath(){
		return list.get(0).getPath();
	}
	
	/**
	 * Throws IndexOutOfBoundsException if the list is empty.
	 */
	public static String getOneResultPath(){
		return list.get(0).getResultPath();
	}
	
	public static String findResultPath(int type, int subType){
		String resultPath = null;
		// Type 29 switches the match to subType; the last match wins and null means none was
		// found.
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
	
	public static void deleteList(){
		list.clear();
	}
	
	
	/**
	 * Plain record of one step: source path, result path, type and subType. The fields are
	 * package-visible, and findResultPath reads subType directly.
	 */
	public static class DePositBean{
		/**
		 * Fields stay null or 0 until set, and the add methods rely on this for the fields they
		 * skip.
		 */
		String path;
		String resultPath;
		int type;
		int subType;
		public int getSubType() {
			return subType;
		}
		public void setSubType(int subType) {
			this.subType = subType;
		}
		public String getPath() {
			return path;
		}
		public void setPath(String path) {
			this.path = path;
		}
		public int getType() {
			return type;
		}
		public void setType(int type) {
			this.type = type;
		}
		public String getResultPath() {
			return resultPath;
		}
		public void setResultPath(String resultPath) {
			this.resultPath = resultPath;
		}
		@Override
		public String toString() {
			return "DePositBean{" +
					"path='" + path + '\'' +
					", resultPath='" + resultPath + '\'' +
					", type=" + type +
					", subType=" + subType +
					'}';
		}
	}
	
	
	
}
