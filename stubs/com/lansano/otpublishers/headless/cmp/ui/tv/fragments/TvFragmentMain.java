// Stands in for the consent SDK's TV preference centre screen, as the TV purpose filter rows
// hold it.
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments;

import unnamed.BaseBottomSheetFragment;

public class TvFragmentMain extends BaseBottomSheetFragment {
}
