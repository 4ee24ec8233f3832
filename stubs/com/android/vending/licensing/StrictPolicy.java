/*
 * Stand-in for the licensing library's strict policy: access only on a licensed answer, which the
 * stand-in's server never gives.
 */
package com.android.vending.licensing;

public class StrictPolicy {
}
