/*
 * Holds one public School string, with no accessors and null until assigned.
 */
package com.briviro.youngydd.mode.City;

public class SchoolMode {
	public String School;
}
