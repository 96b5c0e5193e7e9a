// Stands in for InMobi's native ad image model.
package com.inmobi.media.ads.network.inmobiJson.model;

public class Image {
}
