/*
 * : one place found by PoiSearch.
 */
package com.baidu.mapapi.search.core;

public class PoiInfo {

    public String name;
}
