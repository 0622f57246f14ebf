/*
 * Gson fills ip by reflection from the "ip" key. There is no setter, and a reply without that key
 * leaves it null.
 */
package com.valtavo.proxy.unblock.privatevpn.fastvpn.data_layer.remote.dto.location_dto;

import androidx.annotation.Keep;
import com.google.gson.annotations.SerializedName;

/** Public-IP lookup reply: only the caller's address. */
@Keep
public class PublicIpResponse {
    @SerializedName("ip")
    private String ip;

    public String getIp() { return ip; }
}
