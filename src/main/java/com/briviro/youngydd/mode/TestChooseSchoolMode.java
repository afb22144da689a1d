/*
 * Pairs a school name with a list of strings, both public and null initially.
 */
package com.briviro.youngydd.mode;

import java.util.ArrayList;

public class TestChooseSchoolMode {
    public String school;

    public ArrayList<String> list;
}
