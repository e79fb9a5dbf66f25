/*
 * Holds one patient phone number, with Lombok-generated accessors.
 */
package com.tormeria.nst.server.listener.event;

import lombok.Data;

@Data
public class CabinetPwdEvent {

    private String patientPhone;
}
