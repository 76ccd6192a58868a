package app.download;

public final class BuildConfig {
	public static final boolean DEBUG = false;
	public static final String PACKAGE_NAME = "com.fq.download";
	public static final String BUILD_TYPE = "release";
}
