/*
 * Smoke test: a GET to /test/test must answer with code "1", the success code.
 */
package com.tormeria.nst.server;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class ServiceStartTest extends NstTestBase {

    @Test
    void testRouteAnswersSuccess() {
        assertEquals("1", get("/test/test").getString("code"));
    }
}
