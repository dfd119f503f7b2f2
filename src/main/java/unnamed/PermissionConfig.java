/*
 * Holds a device's permission settings: two behaviour flags, the device brand, model, ROM version
 * and SDK level, and a map from integer keys to AutoPermission entries. The nested Builder
 * collects values through chained setters, and build passes them to a new config. All fields stay
 * public and can change after construction.
 */
package unnamed;

import com.test.rommatch.entity.AutoPermission;

import java.util.Map;

public class PermissionConfig {
    public boolean autoRequest;
    public String brand;
    public String model;
    public Map<Integer, AutoPermission> permissions;
    public String romVersion;
    public boolean showDialog;
    public int sdkVersion;

    public PermissionConfig(boolean autoRequest, boolean showDialog, String brand, String model, String romVersion, int sdkVersion, Map<Integer, AutoPermission> permissions) {
        this.autoRequest = autoRequest;
        this.showDialog = showDialog;
        this.brand = brand;
        this.model = model;
        this.romVersion = romVersion;
        this.sdkVersion = sdkVersion;
        // The map is stored by reference, so later changes made through it show up in
        // getPermissions.
        this.permissions = permissions;
    }

    public boolean isShowDialog() {
        return this.showDialog;
    }

    public boolean isAutoRequest() {
        return this.autoRequest;
    }

    public String getModel() {
        return this.model;
    }

    public String getRomVersion() {
        return this.romVersion;
    }

    public Map<Integer, AutoPermission> getPermissions() {
        return this.permissions;
    }

    public String getBrand() {
        return this.brand;
    }

    public int getSdkVersion() {
        return this.sdkVersion;
    }

    /**
     * Any field left unset reaches build as its Java default: null for the strings and map, false
     * for the flags and 0 for sdkVersion.
     */
    public static class Builder {
        public boolean autoRequest;
        public String brand;
        public String model;
        public Map<Integer, AutoPermission> permissions;
        public String romVersion;
        public boolean showDialog;
        public int sdkVersion;

        public Builder setSdkVersion(int sdkVersion) {
            this.sdkVersion = sdkVersion;
            return this;
        }

        public Builder setBrand(String brand) {
            this.brand = brand;
            return this;
        }

        public PermissionConfig build() {
            // Each call makes a new config from the current field values. One builder can
            // therefore produce several configs that share the same map.
            return new PermissionConfig(this.autoRequest, this.showDialog, this.brand, this.model, this.romVersion, this.sdkVersion, this.permissions);
        }

        public Builder setModel(String model) {
            this.model = model;
            return this;
        }

        public Builder setAutoRequest(boolean autoRequest) {
            this.autoRequest = autoRequest;
            return this;
        }

        public Builder setShowDialog(boolean showDialog) {
            this.showDialog = showDialog;
            return this;
        }

        public Builder setRomVersion(String romVersion) {
            this.romVersion = romVersion;
            return this;
        }
    }
}
