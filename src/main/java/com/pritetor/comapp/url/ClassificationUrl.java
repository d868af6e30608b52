/*
 * Declares an empty class with no request builders.
 */
package com.pritetor.comapp.url;

public class ClassificationUrl {
}
