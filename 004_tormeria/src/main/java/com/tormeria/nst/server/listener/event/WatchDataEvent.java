/*
 * Carries the gravida id as a String; the handler parses it as a Long.
 */
package com.tormeria.nst.server.listener.event;

import lombok.Data;

@Data
public class WatchDataEvent {
    private String gravidaId;
}
