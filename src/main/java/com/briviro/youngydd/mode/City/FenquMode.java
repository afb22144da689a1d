/*
 * Plain holder pairing a long ID with fenqu and school strings, all public fields.
 */
package com.briviro.youngydd.mode.City;

public class FenquMode {
	public long ID;
	public String fenqu;
	public String school;
}
