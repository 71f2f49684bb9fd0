/*
 * An empty class with no fields or methods, so instances carry no data.
 */
package com.example.privateorder.Bean;

public class NullBean {
}
