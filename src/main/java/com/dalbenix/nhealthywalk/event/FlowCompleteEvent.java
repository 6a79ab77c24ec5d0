package com.dalbenix.nhealthywalk.event;

/**
 * Posted once the user has agreed to the privacy terms.
 */
public final class FlowCompleteEvent {
}
