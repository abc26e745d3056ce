/*
 * Pairs an identifier string with a name through two public fields.
 */
package com.lorranex.common.model;

public class IdName {
    public String onlyId;
    public String name;
}
