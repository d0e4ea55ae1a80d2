/*
 * Base of every ad type; fullscreen ads extend it.
 */
package adsdk.core.common.base;

public abstract class BaseAd
{
}
