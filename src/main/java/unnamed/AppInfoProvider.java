/*
 * Contract that supplies device, network, locale and app details, such as carrier, channel, screen
 * density and user agent, to the reporting code.
 */
package unnamed;

public interface AppInfoProvider {
    String getAppVersionName();

    String getCarrier();

    String getChannel();

    String getDeviceModel();

    @Deprecated
    long getFreeMemory();

    String getLanguage();

    int getNetworkType();

    String getOsVersion();

    int getProcessId();

    String getRegion();

    int getScreenDensity();

    int getSdkVersionCode();

    String getUserAgent();
}
