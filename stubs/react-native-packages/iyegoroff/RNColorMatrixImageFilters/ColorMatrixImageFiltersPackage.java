// Stand-in for the third-party React Native package iyegoroff.RNColorMatrixImageFilters.ColorMatrixImageFiltersPackage: offers no native modules or view managers.
package iyegoroff.RNColorMatrixImageFilters;

public class ColorMatrixImageFiltersPackage extends standin.NoModulePackage {
}
