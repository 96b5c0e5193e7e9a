// Stands in for the consent SDK's TV preference-centre focus area: where focus last went.
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments;

public enum FocusArea {
    BUTTONS,
    OTHER
}
