/*
 * Names the placement a rewarded ad is checked for or shown at.
 */
package com.sysafen.enhance.sdks.implementation.rewarded;

public enum Placement
{
    ANY, SUCCESS, HELPER
}
