// The consent show listener's type 1 screen (bottomSheetDialog, uiHelper, key listener code 1) is
// the preference centre: PreferenceCenterFragment passes type 1 and has exactly those members.
package com.lansano.otpublishers.headless.cmp.ucp.ui.fragments

typealias UcpDialogFragment = com.lansano.otpublishers.headless.cmp.ui.mobile.fragments.PreferenceCenterFragment
