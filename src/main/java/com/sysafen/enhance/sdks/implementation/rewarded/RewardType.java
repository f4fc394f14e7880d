/*
 * The kind of reward passed to onRewardGranted; ITEM is its only value.
 */
package com.sysafen.enhance.sdks.implementation.rewarded;

public enum RewardType
{
    ITEM
}
