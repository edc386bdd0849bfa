// Stand-in for the vivo push SDK (not served): only the members the app calls.
package com.vivo.push.model;

/** A notification the push service showed; the app only passes it along. */
public class UPSNotificationMessage {
}
