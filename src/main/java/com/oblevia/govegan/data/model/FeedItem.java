/*
 * Marker interface that lets one feed list hold both recipe Items and Ads.
 */
package com.oblevia.govegan.data.model;

public interface FeedItem {
}
