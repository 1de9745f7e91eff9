/*
 * Builds fixed lists of beans for recycler views: an age list whose first entry has only a title,
 * followed by seven age entries, four tab titles read from string resources, and four style lists.
 * Each of the four style lists starts with an empty bean, followed by image and type entries made
 * through the two newAnimationBean overloads. Only the recommended list uses the three-argument
 * overload, which also sets a height of 240 or 179. Every method builds a new list on each call
 * and keeps no state between calls.
 */
package com.example.light_year.view.activity;

import android.content.Context;

import com.example.light_year.R;
import com.example.light_year.view.activity.adapter.Exhibition2OlderYoungerAdapter;
import com.example.light_year.view.activity.bean.AnimationRecyclerBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 拿到title和animation
 */
public class GetAnimationDate {


    /**
     * 明星岁月功能使用的格式RecyclerViewBean
     * @return
     */
    public static List<Exhibition2OlderYoungerAdapter.Exhibition2Bean> initRecyclerBean() {

        // List order is display order; the title-only entry goes first and the ages follow in
        // ascending order.
        List<Exhibition2OlderYoungerAdapter.Exhibition2Bean> recyclerTitleDate = new ArrayList<>();

        // This first entry gets only a title; no image or age is assigned, unlike the seven age
        // entries that follow.
        Exhibition2OlderYoungerAdapter.Exhibition2Bean title = new Exhibition2OlderYoungerAdapter.Exhibition2Bean();
        title.title = "原图";
        recyclerTitleDate.add(title);

        Exhibition2OlderYoungerAdapter.Exhibition2Bean age8 = new Exhibition2OlderYoungerAdapter.Exhibition2Bean();
        age8.image = R.mipmap.older_younger_8_icon;
        // The age value, the number in the title and the number in the icon name agree, so keep
        // all three in step when adding or changing an age.
        age8.age = 8;
        age8.title = "8岁";
        recyclerTitleDate.add(age8);

        Exhibition2OlderYoungerAdapter.Exhibition2Bean age12 = new Exhibition2OlderYoungerAdapter.Exhibition2Bean();
        age12.image = R.mipmap.older_younger_12_icon;
        age12.age = 12;
        age12.title = "12岁";
        recyclerTitleDate.add(age12);

        Exhibition2OlderYoungerAdapter.Exhibition2Bean age18 = new Exhibition2OlderYoungerAdapter.Exhibition2Bean();
        age18.image = R.mipmap.older_younger_18_icon;
        age18.age = 18;
        age18.title = "18岁";
        recyclerTitleDate.add(age18);

        Exhibition2OlderYoungerAdapter.Exhibition2Bean age35 = new Exhibition2OlderYoungerAdapter.Exhibition2Bean();
        age35.image = R.mipmap.older_younger_35_icon;
        age35.age = 35;
        age35.title = "35岁";
        recyclerTitleDate.add(age35);

        Exhibition2OlderYoungerAdapter.Exhibition2Bean age50 = new Exhibition2OlderYoungerAdapter.Exhibition2Bean();
        age50.image = R.mipmap.older_younger_50_icon;
        age50.age = 50;
        age50.title = "50岁";
        recyclerTitleDate.add(age50);

        Exhibition2OlderYoungerAdapter.Exhibition2Bean age60 = new Exhibition2OlderYoungerAdapter.Exhibition2Bean();
        age60.image = R.mipmap.older_younger_60_icon;
        age60.age = 60;
        age60.title = "60岁";
        recyclerTitleDate.add(age60);

        Exhibition2OlderYoungerAdapter.Exhibition2Bean age80 = new Exhibition2OlderYoungerAdapter.Exhibition2Bean();
        age80.image = R.mipmap.older_younger_80_icon;
        age80.age = 80;
        age80.title = "80岁";
        recyclerTitleDate.add(age80);

        return recyclerTitleDate;
    }

    /**
     * 拿到title数据
     * @param context
     * @return
     */
    public static List<String> initRecyclerTitleDate(Context context) {

        // The four titles follow the same order as the four list builders further down:
        // recommended first, then the three style lists.
        List<String> recyclerTitleDate = new ArrayList<>();

        recyclerTitleDate.add(context.getString(R.string.推荐));
        recyclerTitleDate.add(context.getString(R.string.漫画风格));
        recyclerTitleDate.add(context.getString(R.string.美漫风格));
        recyclerTitleDate.add(context.getString(R.string.迪士尼风格));

        return recyclerTitleDate;
    }



    /**
     * 推荐一项
     * @return
     */
    public static List<AnimationRecyclerBean> getAnimationIntroductionDate() {

        // The leading bean has no image, type or height set, matching the first entry of each
        // style list below.
        List<AnimationRecyclerBean> animationIntroductionDate = new ArrayList<>();
        animationIntroductionDate.add(new AnimationRecyclerBean());
        // Arguments are the image resource, the type and the height. Heights alternate between 240
        // and 179, and an icon family keeps the same type everywhere it appears; for example,
        // every am_cartoon icon uses 33 and every pixar icon uses 24.
        animationIntroductionDate.add(newAnimationBean(R.mipmap.am_cartoon_1_icon,33,240));
        animationIntroductionDate.add(newAnimationBean(R.mipmap.portrait_animation_1_icon,30,179));
        animationIntroductionDate.add(newAnimationBean(R.mipmap.am_cartoon_2_icon,33,240));
        animationIntroductionDate.add(newAnimationBean(R.mipmap.portrait_animation_2_icon,30,240));
        animationIntroductionDate.add(newAnimationBean(R.mipmap.d3_cartoon_1_icon,25,179));
        animationIntroductionDate.add(newAnimationBean(R.mipmap.pixar_1_icon,24,240));
        animationIntroductionDate.add(newAnimationBean(R.mipmap.pixar_2_icon,24,179));
        animationIntroductionDate.add(newAnimationBean(R.mipmap.am_cartoon_3_icon,33,240));
        animationIntroductionDate.add(newAnimationBean(R.mipmap.classic_cartoon_1_icon,35,240));
        animationIntroductionDate.add(newAnimationBean(R.mipmap.hk_cartoon_1_icon,34,240));
        animationIntroductionDate.add(newAnimationBean(R.mipmap.pixar_3_icon,24,179));
        animationIntroductionDate.add(newAnimationBean(R.mipmap.d3_cartoon_2_icon,25,240));
        animationIntroductionDate.add(newAnimationBean(R.mipmap.angel_1_icon,26,240));
        animationIntroductionDate.add(newAnimationBean(R.mipmap.angel_2_icon,26,179));
        animationIntroductionDate.add(newAnimationBean(R.mipmap.demon_1_icon,27,240));
        animationIntroductionDate.add(newAnimationBean(R.mipmap.ukiyoe_cartoon_1_icon,31,240));
        animationIntroductionDate.add(newAnimationBean(R.mipmap.bopu_cartoon_1_icon,32,179));

        return animationIntroductionDate;
    }

    /**
     * 日漫风格
     * @return
     */
    public static List<AnimationRecyclerBean> initFunctionComicStyleDate() {
        // Uses the two-argument overload, so height stays unset here, unlike in the recommended
        // list.
        List<AnimationRecyclerBean> functionDate = new ArrayList<>();

        functionDate.add(new AnimationRecyclerBean());
        // These types match those given to the same icons in the recommended list: 30 for
        // portrait_animation, 34 for hk_cartoon and 35 for classic_cartoon.
        functionDate.add(newAnimationBean(R.mipmap.portrait_animation_2_icon,30));
        functionDate.add(newAnimationBean(R.mipmap.portrait_animation_1_icon,30));
        functionDate.add(newAnimationBean(R.mipmap.hk_cartoon_1_icon,34));
        functionDate.add(newAnimationBean(R.mipmap.hk_cartoon_2_icon,34));
        functionDate.add(newAnimationBean(R.mipmap.classic_cartoon_2_icon,35));
        functionDate.add(newAnimationBean(R.mipmap.classic_cartoon_1_icon,35));

        return functionDate;
    }


    /**
     * 美漫风格
     * @return
     */
    public static List<AnimationRecyclerBean> initFunctionMeimanStyleDate() {

        List<AnimationRecyclerBean> functionDate = new ArrayList<>();

        functionDate.add(new AnimationRecyclerBean());
        // The three am_cartoon entries share type 33; ukiyoe and bopu keep 31 and 32, as in the
        // recommended list.
        functionDate.add(newAnimationBean(R.mipmap.am_cartoon_1_icon,33));
        functionDate.add(newAnimationBean(R.mipmap.am_cartoon_3_icon,33));
        functionDate.add(newAnimationBean(R.mipmap.am_cartoon_2_icon,33));
        functionDate.add(newAnimationBean(R.mipmap.ukiyoe_cartoon_1_icon,31));
        functionDate.add(newAnimationBean(R.mipmap.bopu_cartoon_1_icon,32));

        return functionDate;
    }


    /**
     * 迪士尼风格
     * @return
     */
    public static List<AnimationRecyclerBean> initFunctionDisneyStyleDate() {

        List<AnimationRecyclerBean> functionDate = new ArrayList<>();

        functionDate.add(new AnimationRecyclerBean());
        // Types range from 24 to 27 here, grouped by icon family, as in the other lists.
        functionDate.add(newAnimationBean(R.mipmap.pixar_1_icon,24));
        functionDate.add(newAnimationBean(R.mipmap.pixar_2_icon,24));
        functionDate.add(newAnimationBean(R.mipmap.d3_cartoon_2_icon,25));
        functionDate.add(newAnimationBean(R.mipmap.d3_cartoon_1_icon,25));
        functionDate.add(newAnimationBean(R.mipmap.demon_2_icon,27));
        functionDate.add(newAnimationBean(R.mipmap.angel_1_icon,26));

        return functionDate;
    }



    /**
     * 快速实例化animation
     */
    public static AnimationRecyclerBean newAnimationBean(int res,int type) {
        // Sets only image and type; height is left unassigned, so callers that need a height use
        // the three-argument overload.
        AnimationRecyclerBean mAnimationRecyclerBean = new AnimationRecyclerBean();
        mAnimationRecyclerBean.img = res;
        mAnimationRecyclerBean.type = type;
        return mAnimationRecyclerBean;
    }

    /**
     * 快速实例化animation
     */
    public static AnimationRecyclerBean newAnimationBean(int res,int type,int maxHigh) {
        // Same as the two-argument overload, with maxHigh also stored in height; only the
        // recommended list calls this form.
        AnimationRecyclerBean mAnimationRecyclerBean = new AnimationRecyclerBean();
        mAnimationRecyclerBean.img = res;
        mAnimationRecyclerBean.type = type;
        mAnimationRecyclerBean.height = maxHigh;
        return mAnimationRecyclerBean;
    }
}
