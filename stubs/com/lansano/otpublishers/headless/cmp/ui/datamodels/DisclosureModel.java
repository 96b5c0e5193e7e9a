// Stands in for the consent SDK's disclosure labels: the section labels of a vendor's storage
// disclosures and the units of their lifetime.
package com.lansano.otpublishers.headless.cmp.ui.datamodels;

public class DisclosureModel {
    public String identifierLabel = "Identifier";
    public String typeLabel = "Type";
    public String domainLabel = "Domain";
    public String durationLabel = "Duration";
    public String purposesLabel = "Purposes";
    public String dayLabel = "day";
    public String daysLabel = "days";
    public String secondsLabel = "seconds";
}
