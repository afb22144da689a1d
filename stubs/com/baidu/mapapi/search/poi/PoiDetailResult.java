/*
 * : the detail result type of OnGetPoiSearchResultListener (no detail search is made here).
 */
package com.baidu.mapapi.search.poi;

public class PoiDetailResult {
}
