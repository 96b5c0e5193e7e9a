/*
 * Message type holding one nested value and two strings. The static block builds a shared default
 * instance and registers it with ol7, and newBuilder() derives its builders from that instance.
 */
package unnamed;

import java.util.Objects;

public final class DeviceInfoProto extends ol7 {
    /**
     * Presence bits are 1 for the nested value, 2 for the label and 4 for the detail. The setters
     * only OR their bit in and never clear it.
     */
    private int zzd;
    private cr7 zze;
    private String zzf = "";
    private String zzg = "";
    public static final int zza = 0;
    private static final DeviceInfoProto zzh;

    public static fr7 newBuilder() {
        return (fr7) zzh.g();
    }

    public final void setNested(cr7 value) {
        Objects.requireNonNull(value);
        this.zze = value;
        this.zzd |= 1;
    }

    public final void setLabel(String value) {
        this.zzd |= 2;
        this.zzf = value;
    }

    public final void setDetail(String value) {
        this.zzd |= 4;
        this.zzg = value;
    }

    public final cr7 getNested() {
        cr7 nested = this.zze;
        // An unset nested value reads as cr7.z() rather than null.
        return nested == null ? cr7.z() : nested;
    }

    @Override
    public final Object t(int operation) {
        // Operation codes are shifted down by one. Code 4 returns a new instance, 5 a new builder,
        // 6 the default instance and 7 the result of ol7.j, while 1, 2 and any unlisted code
        // return null.
        return switch (operation - 1) {
            case 0 -> null;
            case 2 -> {
                Object[] objects = {"", "", "", ""};
                yield new dn7(zzh,
                    "", objects);
            }
            case 3 -> new DeviceInfoProto();
            case 4 -> new fr7(zzh);
            case 5 -> zzh;
            case 6 -> ol7.j(DeviceInfoProto.class);
            default -> null;
        };
    }

    public final String getLabel() {
        return this.zzf;
    }

    public final String getDetail() {
        return this.zzg;
    }

    static {
        DeviceInfoProto defaultInstance = new DeviceInfoProto();
        zzh = defaultInstance;
        ol7.l(DeviceInfoProto.class, defaultInstance);
    }
}
