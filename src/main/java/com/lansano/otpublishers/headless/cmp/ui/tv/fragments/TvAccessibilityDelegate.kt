/*
 * Gives views on the TV SDK list screen custom accessibility behaviour, with the actionType passed
 * in picking one of eleven branches: types 0 to 9, plus an else branch for every other value.
 * onInitializeAccessibilityNodeInfo decides whether a click action is added to the node, and
 * performAccessibilityAction sends a click to a matching call on the fragment or the e helper.
 * Every action that is not a click goes to the default View.AccessibilityDelegate handling. Types
 * 2 to 4 also call fragment.s() on focus before that default handling runs.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo

import com.lansano.otpublishers.headless.cmp.ui.helper.e

class TvAccessibilityDelegate(
    val fragment: TvSdkListFragment, val actionType: Int)
    : View.AccessibilityDelegate(){

    /**
     * Types 0 and 6 add a click action to the default node info, so accessibility services list a
     * click for those views; every other type keeps the default info unchanged.
     */
    override fun onInitializeAccessibilityNodeInfo(
        host: View,
        info: AccessibilityNodeInfo
    ) {
            when(actionType){
                0 -> {
                    super.onInitializeAccessibilityNodeInfo(host, info)
                    info.addAction(AccessibilityNodeInfo.ACTION_CLICK)
                }
                6 -> {
                    super.onInitializeAccessibilityNodeInfo(host, info)
                    info.addAction(AccessibilityNodeInfo.ACTION_CLICK)
                }
                else -> {
                    super.onInitializeAccessibilityNodeInfo(host, info)
                }
            }

    }

    /**
     * Every type except 0 consumes a click by returning true without default handling. Type 0
     * dismisses the fragment on click and still returns the default handling's result.
     */
    override fun performAccessibilityAction(host: View, action: Int, args: Bundle?): Boolean {
        return when(actionType){
            0 -> {
                if (action == AccessibilityNodeInfo.ACTION_CLICK){
                    fragment.dismiss()
                }
                super.performAccessibilityAction(host, action, args)
            }

            1 -> {
                 if (action == AccessibilityNodeInfo.ACTION_CLICK){
                    fragment.v()
                    true
                }else{
                    super.performAccessibilityAction(host, action, args)
                }
            }

            2 -> {
                // Focus and accessibility focus both call fragment.s() but are not consumed, so
                // the default handling below still runs and supplies the result.
                if (action == AccessibilityNodeInfo.ACTION_FOCUS || action == AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS){
                    fragment.s()
                }

                if (action == AccessibilityNodeInfo.ACTION_CLICK){
                    // The number and label go to fragment.g as a pair. Types 3 and 4 do the same
                    // with 42 and 43 and their own labels.
                    fragment.g(41, "SDKList - Allow All")
                    true
                }else{
                    super.performAccessibilityAction(host, action, args)
                }
            }

            3 -> {
                if (action == AccessibilityNodeInfo.ACTION_FOCUS || action == AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS){
                    fragment.s()
                }
                if (action == AccessibilityNodeInfo.ACTION_CLICK){
                    fragment.g(42, "SDKList - Reject All")
                    true
                }else{
                    super.performAccessibilityAction(host, action, args)
                }
            }

            4 -> {
                if (action == AccessibilityNodeInfo.ACTION_FOCUS || action == AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS){
                    fragment.s()
                }
                if (action == AccessibilityNodeInfo.ACTION_CLICK){
                    fragment.g(43, "SDKList - Confirm")
                    true
                }else{
                    super.performAccessibilityAction(host, action, args)
                }
            }

            5 -> {
                if (action == AccessibilityNodeInfo.ACTION_CLICK) {
                    // Types 5 and 6 make the same e.h call with the fragment's activity and its y
                    // and z fields; they differ only in the string key.
                    e.h(fragment.activity, fragment.y, fragment.z,
                        "SDK_LIST_CONTINUE_WITHOUT_ACCEPTING",
                        com.lansano.otpublishers.headless.cmp.ui.tv.datautils.a.a())
                    true
                }else{
                    super.performAccessibilityAction(host, action, args)
                }
            }

            6 -> {
                if (action == AccessibilityNodeInfo.ACTION_CLICK) {
                    e.h(fragment.activity, fragment.y, fragment.z,
                        "SDK_LIST_CLOSE",
                        com.lansano.otpublishers.headless.cmp.ui.tv.datautils.a.a())
                    true
                }else{
                    super.performAccessibilityAction(host, action, args)
                }
            }

            7 -> {
                if (action == AccessibilityNodeInfo.ACTION_CLICK) {
                    // Types 7, 8 and 9 and the else branch each pass a letter-range key with its
                    // matching filter field to fragment.i. Because else catches any other value, a
                    // type of 10 or -1 also gets the S_Z filter.
                    fragment.i("A_F", fragment.filterAlphabetAF)
                    true
                }else{
                    super.performAccessibilityAction(host, action, args)
                }
            }

            8 -> {
                if (action == AccessibilityNodeInfo.ACTION_CLICK) {
                    fragment.i("G_L", fragment.filterAlphabetGL)
                    true
                }else{
                    super.performAccessibilityAction(host, action, args)
                }
            }

            9 -> {
                if (action == AccessibilityNodeInfo.ACTION_CLICK) {
                    fragment.i("M_R", fragment.filterAlphabetMR)
                    true
                }else{
                    super.performAccessibilityAction(host, action, args)
                }
            }

            else -> {
                if (action == AccessibilityNodeInfo.ACTION_CLICK) {
                    fragment.i("S_Z", fragment.filterAlphabetSZ)
                    true
                }else{
                    super.performAccessibilityAction(host, action, args)
                }
            }
        }
    }
}
