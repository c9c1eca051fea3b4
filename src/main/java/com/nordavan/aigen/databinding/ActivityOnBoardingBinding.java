/*
 * Binds the onboarding layout, whose root is itself the ViewPager, and nests one binding per page:
 * page_one and page_two are found under the root and handed to their own bind methods. The
 * viewpager field and getRoot refer to the same object, so the pager needs no id lookup. A missing
 * page throws a NullPointerException naming its id.
 */
package com.nordavan.aigen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.nordavan.aigen.R;

public final class ActivityOnBoardingBinding implements ViewBinding {
    private final ViewPager rootView;

    public final OnboardingPage1Binding pageOne;
    public final OnboardingPage2Binding pageTwo;
    public final ViewPager viewpager;

    private ActivityOnBoardingBinding(ViewPager rootView, OnboardingPage1Binding pageOne,
            OnboardingPage2Binding pageTwo, ViewPager viewpager) {
        this.rootView = rootView;
        this.pageOne = pageOne;
        this.pageTwo = pageTwo;
        this.viewpager = viewpager;
    }

    @Override
    public ViewPager getRoot() {
        return rootView;
    }

    public static ActivityOnBoardingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityOnBoardingBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_on_boarding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityOnBoardingBinding bind(View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.page_one;
            // The pages are children of the pager, so an adapter that finds pages with
            // container.findViewById, as CommonPagerAdapter does, can reach them there.
            View pageOne = ViewBindings.findChildViewById(rootView, id);
            if (pageOne == null) {
                break missingId;
            }
            // The nested bind runs before page_two is looked up; any exception it throws passes
            // through uncaught, and page_two is then never checked.
            OnboardingPage1Binding binding_pageOne = OnboardingPage1Binding.bind(pageOne);

            id = R.id.page_two;
            View pageTwo = ViewBindings.findChildViewById(rootView, id);
            if (pageTwo == null) {
                break missingId;
            }
            OnboardingPage2Binding binding_pageTwo = OnboardingPage2Binding.bind(pageTwo);

            ViewPager viewpager = (ViewPager) rootView;

            return new ActivityOnBoardingBinding((ViewPager) rootView, binding_pageOne, binding_pageTwo,
                    viewpager);
        }
        // Only page_one or page_two can be named here, since the pager itself is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
