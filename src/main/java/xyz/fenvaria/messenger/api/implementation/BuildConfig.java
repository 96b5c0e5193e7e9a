package xyz.fenvaria.messenger.api.implementation;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "xyz.fenvaria.messenger.api.implementation";
  public static final String BUILD_TYPE = "release";
  public static final String ARTICLE_API_KEY = "YOUR_ARTICLE_API_KEY";
  public static final String GIPHY_API_KEY = "YOUR_GIPHY_API_KEY";
  public static final String YOUTUBE_API_KEY = "YOUR_YOUTUBE_API_KEY";
}
