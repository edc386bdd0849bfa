// Stand-in for the Meizu push SDK (not served): only the members the app calls.
package com.meizu.cloud.pushsdk.handler;

/** A push message; the app only passes it along. */
public class MzPushMessage {
}
