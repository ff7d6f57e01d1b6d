/*
 * Maps the home screen layout, whose root is a FrameLayout, to nineteen typed child views. These
 * are a banner pager, a constraint Group, a draggable floating button, three shaped images with
 * three icons and three titles, three LinearLayout rows, an auto-scrolling list, a plain
 * RecyclerView, and a ShadowLayout notice box with its text. inflate builds the tree from
 * ResourceIds.fragment_home, attaches it to parent when asked, and calls bind. bind finds each
 * child by its ViewIds entry and passes them to the constructor in a fixed order. The fields are
 * final and set only there.
 */
package com.garnevan.dkyqcl.databinding;

import app.res.ResourceIds;
import app.res.ViewIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
    public final BannerViewPager vpBanner;

    /**
     * A ConstraintLayout Group, which changes the visibility of all the views it references
     * together.
     */
    public final Group groupDisembarkList;

    /**
     * 浮动按钮
     */
    public final DragFloatActionButton ivApplyButton;

    /**
     * 第一张图片
     */
    public final ShapeableImageView ivImg1;

    /**
     * 第二张图片
     */
    public final ShapeableImageView ivImg2;

    /**
     * 第三张图片
     */
    public final ShapeableImageView ivImg3;

    /**
     * 第一张图标
     */
    public final AppCompatImageView ivTopIcon1;

    /**
     * 第二张图标
     */
    public final AppCompatImageView ivTopIcon2;

    /**
     * 第三张图标
     */
    public final AppCompatImageView ivTopIcon3;

    /**
     * 自动滚动列表
     */
    public final AutoScrollRecyclerView rvDisembarkList;

    /**
     * llProgramme, llSeekAdvice and llSolve share a type, so bind must keep them in this order.
     */
    public final LinearLayout llProgramme;

    public final LinearLayout llSeekAdvice;

    public final LinearLayout llSolve;

    /**
     * A second list, separate from the auto-scrolling rvDisembarkList.
     */
    public final RecyclerView rvList;

    public final ShadowLayout slNotice;

    public final AppCompatTextView tvNotice;

    public final AppCompatTextView tvTopTitle1;

    public final AppCompatTextView tvTopTitle2;

    public final AppCompatTextView tvTopTitle3;

    /**
     * Parameter order differs from field order: vpBanner is the first child field declared but
     * comes last here, after tvTopTitle3, and bind must follow this parameter order.
     */
    public FragmentHomeBinding(FrameLayout rootLayout, Group groupDisembarkList, DragFloatActionButton ivApplyButton, ShapeableImageView ivImg1, ShapeableImageView ivImg2, ShapeableImageView ivImg3,
                               AppCompatImageView ivTopIcon1, AppCompatImageView ivTopIcon2, AppCompatImageView ivTopIcon3, LinearLayout llProgramme, LinearLayout llSeekAdvice, LinearLayout llSolve,
                               AutoScrollRecyclerView rvDisembarkList, RecyclerView rvList, ShadowLayout slNotice, AppCompatTextView tvNotice, AppCompatTextView tvTopTitle1, AppCompatTextView tvTopTitle2,
                               AppCompatTextView tvTopTitle3,BannerViewPager vpBanner) {
        this.rootLayout = rootLayout;

        this.groupDisembarkList = groupDisembarkList;
        this.ivApplyButton = ivApplyButton;
        this.ivImg1 = ivImg1;
        this.ivImg2 = ivImg2;
        this.ivImg3 = ivImg3;
        this.ivTopIcon1 = ivTopIcon1;
        this.ivTopIcon2 = ivTopIcon2;
        this.ivTopIcon3 = ivTopIcon3;
        this.llProgramme = llProgramme;
        this.llSeekAdvice = llSeekAdvice;
        this.llSolve = llSolve;
        this.rvDisembarkList = rvDisembarkList;
        this.rvList = rvList;
        this.slNotice = slNotice;
        this.tvNotice = tvNotice;
        this.tvTopTitle1 = tvTopTitle1;
        this.tvTopTitle2 = tvTopTitle2;
        this.tvTopTitle3 = tvTopTitle3;
        this.vpBanner = vpBanner;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }

    /**
     * Inflates with attachToRoot false, so parent only supplies LayoutParams, then adds the view
     * to parent when attachToParent is true. parent must be non-null in that case, or addView
     * throws NullPointerException.
     */
    public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(ResourceIds.fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The same root is bound whether or not it was attached.
        return bind(root);
    }

    /**
     * The root must be a FrameLayout. Each ViewIds entry must sit in the slot of its field; for
     * example, ViewIds.vpBanner goes in the final slot, after the three tvTopTitle lookups.
     */
    public static FragmentHomeBinding bind(View root) {
        return new FragmentHomeBinding((FrameLayout) root, BindingViews.find(root, ViewIds.groupDisembarkList),
                BindingViews.find(root, ViewIds.ivApplyButton), BindingViews.find(root, ViewIds.ivImg1),
                BindingViews.find(root, ViewIds.ivImg2), BindingViews.find(root, ViewIds.ivImg3),
                BindingViews.find(root, ViewIds.ivTopIcon1), BindingViews.find(root, ViewIds.ivTopIcon2),
                BindingViews.find(root, ViewIds.ivTopIcon3), BindingViews.find(root, ViewIds.llProgramme),
                BindingViews.find(root, ViewIds.llSeekAdvice), BindingViews.find(root, ViewIds.llSolve),
                BindingViews.find(root, ViewIds.rvDisembarkList), BindingViews.find(root, ViewIds.rvList),
                BindingViews.find(root, ViewIds.slNotice), BindingViews.find(root, ViewIds.tvNotice),
                BindingViews.find(root, ViewIds.tvTopTitle1), BindingViews.find(root, ViewIds.tvTopTitle2),
                BindingViews.find(root, ViewIds.tvTopTitle3), BindingViews.find(root, ViewIds.vpBanner));
    }

}
