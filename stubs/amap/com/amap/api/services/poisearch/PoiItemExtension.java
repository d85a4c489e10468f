// Stand-in for the AMap search SDK (com.amap.api.services.poisearch): a POI's extra details; the stand-in has none.
package com.amap.api.services.poisearch;

public class PoiItemExtension {
}
