// Stand-in for the RenlaRix ad SDK's privacy preferences and their builder.
package com.renlarix.sdk.privacy;

/**
 * Immutable privacy settings copied from a Builder; a setting left unset means COPPA and
 * do-not-track are false and the US privacy string is empty.
 */
public final class RenlaRixPrivacyPreferences {
    public final boolean subjectToCoppa;
    public final boolean doNotTrack;
    public final String usPrivacyConsentString;

    private RenlaRixPrivacyPreferences(Builder builder) {
        subjectToCoppa = builder.subjectToCoppa;
        doNotTrack = builder.doNotTrack;
        usPrivacyConsentString = builder.usPrivacyConsentString;
    }

    public static final class Builder {
        private boolean subjectToCoppa;
        private boolean doNotTrack;
        private String usPrivacyConsentString = "";

        public Builder setSubjectToCoppa(boolean value) {
            subjectToCoppa = value;
            return this;
        }

        public Builder setDoNotTrack(boolean value) {
            doNotTrack = value;
            return this;
        }

        public Builder setUsPrivacyConsentString(String value) {
            usPrivacyConsentString = value;
            return this;
        }

        public RenlaRixPrivacyPreferences build() {
            return new RenlaRixPrivacyPreferences(this);
        }
    }
}
