package v3;

/** One country's emergency numbers, as read from the asset emergency_dials.json. */
public class EmergencyDial {
    public String country;
    public String isoCode;
    public String ambulance;
    public String fire;
    public String police;
}
