// Stands in for the consent SDK's TV purpose filter screen (tv fragments m): the purposes selected
// in its list (f).
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseBottomSheetFragment;

public class m extends BaseBottomSheetFragment {
    public List<String> f = new ArrayList<>();
}
