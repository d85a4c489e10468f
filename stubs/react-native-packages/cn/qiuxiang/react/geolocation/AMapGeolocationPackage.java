// Stand-in for the third-party React Native package cn.qiuxiang.react.geolocation.AMapGeolocationPackage: offers no native modules or view managers.
package cn.qiuxiang.react.geolocation;

public class AMapGeolocationPackage extends standin.NoModulePackage {
}
