// Stand-in for Firebase core's FirebaseOptions: the project and application ids.
package com.google.firebase;

public final class FirebaseOptions {
    private final String projectId;
    private final String applicationId;

    public FirebaseOptions(String projectId, String applicationId) {
        this.projectId = projectId;
        this.applicationId = applicationId;
    }

    public String getProjectId() {
        return projectId;
    }

    public String getApplicationId() {
        return applicationId;
    }
}
