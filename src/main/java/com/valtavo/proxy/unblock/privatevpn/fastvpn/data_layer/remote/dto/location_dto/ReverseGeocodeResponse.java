/*
 * Gson fills the annotated fields by reflection. timeZone and ip carry no annotation and stay null
 * until a caller sets them. @Keep on the class and both nested classes keeps the field names that
 * this reflection relies on through shrinking.
 */
package com.valtavo.proxy.unblock.privatevpn.fastvpn.data_layer.remote.dto.location_dto;

import androidx.annotation.Keep;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

/**
 * Client reverse-geocode reply. It has no address or time zone of its own: LocationRepository
 * fills timeZone from the informative entry described "time zone" and ip from the public-IP lookup.
 */
@Keep
public class ReverseGeocodeResponse {
    /**
     * Boxed Double, so a missing coordinate reads as null rather than 0.0.
     */
    @SerializedName("latitude")
    private Double latitude;
    @SerializedName("longitude")
    private Double longitude;
    @SerializedName("city")
    private String city;
    @SerializedName("countryCode")
    private String countryCode;
    @SerializedName("countryName")
    private String countryName;
    @SerializedName("localityInfo")
    private LocalityInfo localityInfo;
    private String timeZone;
    private String ip;

    public Double getLatitude() { return latitude; }

    public Double getLongitude() { return longitude; }

    public String getCity() { return city; }

    public String getCountryCode() { return countryCode; }

    public String getCountryName() { return countryName; }

    public LocalityInfo getLocalityInfo() { return localityInfo; }

    public String getTimeZone() { return timeZone; }

    public void setTimeZone(String timeZone) { this.timeZone = timeZone; }

    public String getIp() { return ip; }

    public void setIp(String ip) { this.ip = ip; }

    @Keep
    public static class LocalityInfo {
        @SerializedName("informative")
        private List<Informative> informative = new ArrayList<>();

        public List<Informative> getInformative() { return informative; }
    }

    @Keep
    public static class Informative {
        @SerializedName("description")
        private String desc;
        @SerializedName("name")
        private String name;

        public String getDesc() { return desc; }

        public String getName() { return name; }
    }
}
