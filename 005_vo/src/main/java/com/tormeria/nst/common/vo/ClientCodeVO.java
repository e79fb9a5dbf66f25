/*
 * Value object for an app code, push type, user type and device type. Equality and hashing are
 * defined over all four fields, so instances compare by value and can serve as hash keys.
 */
package com.tormeria.nst.common.vo;

import java.util.Objects;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
@ToString
public class ClientCodeVO {
    private String appCode;
    private String pushType;
    private Short userType;
    private String deviceType;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The getClass comparison means a subclass instance is never equal to a ClientCodeVO, even
        // when all four fields match.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ClientCodeVO that = (ClientCodeVO) o;
        return Objects.equals(appCode, that.appCode) &&
                Objects.equals(pushType, that.pushType) &&
                Objects.equals(userType, that.userType) &&
                Objects.equals(deviceType, that.deviceType);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal objects hash equally; null
        // fields are allowed.
        return Objects.hash(appCode, pushType, userType, deviceType);
    }
}
