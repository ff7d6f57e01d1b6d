package com.garnevan.dkyqcl.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garnevan.dkyqcl.widget.AutoScrollRecyclerView;
import com.garnevan.dkyqcl.widget.DragFloatActionButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.lihang.ShadowLayout;
import com.zhpan.bannerview.BannerViewPager;

/**
 * 首页
 */
public final class FragmentHomeBinding implements ViewBinding {

    /**
     * 根布局
     */
    public final FrameLayout rootLayout;

    /**
     * Banner
     */
    public final BannerViewPager bannerPager;

    public final Group group;

    /**
     * 浮动按钮
     */
    public final DragFloatActionButton floatButton;

    /**
     * 第一张图片
     */
    public final ShapeableImageView imageOne;

    /**
     * 第二张图片
     */
    public final ShapeableImageView imageTwo;

    /**
     * 第三张图片
     */
    public final ShapeableImageView imageThree;

    /**
     * 第一张图标
     */
    public final AppCompatImageView iconOne;

    /**
     * 第二张图标
     */
    public final AppCompatImageView iconTwo;

    /**
     * 第三张图标
     */
    public final AppCompatImageView iconThree;

    /**
     * 自动滚动列表
     */
    public final AutoScrollRecyclerView autoScrollList;

    public final LinearLayout layoutOne;

    public final LinearLayout layoutTwo;

    public final LinearLayout layoutThree;

    public final RecyclerView recyclerView;

    public final ShadowLayout shadowLayout;

    public final AppCompatTextView textOne;

    public final AppCompatTextView textTwo;

    public final AppCompatTextView textThree;

    public final AppCompatTextView textFour;

    public FragmentHomeBinding(FrameLayout rootLayout, Group group, DragFloatActionButton floatButton, ShapeableImageView imageOne, ShapeableImageView imageTwo, ShapeableImageView imageThree,
                               AppCompatImageView iconOne, AppCompatImageView iconTwo, AppCompatImageView iconThree, LinearLayout layoutOne, LinearLayout layoutTwo, LinearLayout layoutThree,
                               AutoScrollRecyclerView autoScrollList, RecyclerView recyclerView, ShadowLayout shadowLayout, AppCompatTextView textOne, AppCompatTextView textTwo, AppCompatTextView textThree,
                               AppCompatTextView textFour,BannerViewPager bannerPager) {
        this.rootLayout = rootLayout;

        this.group = group;
        this.floatButton = floatButton;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.layoutThree = layoutThree;
        this.autoScrollList = autoScrollList;
        this.recyclerView = recyclerView;
        this.shadowLayout = shadowLayout;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.bannerPager = bannerPager;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }

}
