/*
 * Declares an empty class with no fields or methods of its own.
 */
package com.lormetor.colornumber.bean;

public class IPBean {
}
