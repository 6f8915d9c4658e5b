/*
 * Views a resource record as an id, a format, a source file, a hash and a remote flag, and defines
 * value equality over those five getters. equals and hashCode read the same getters. Two wrappers
 * around different records therefore compare equal when those five values match, and their hash
 * codes then agree too.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import app.model3.Contact;

import com.google.common.base.Function;

public class ConfigurationResource {

    public static Function<Contact, ConfigurationResource> Transformer = new Function<Contact, ConfigurationResource>() {
        @Override
        public ConfigurationResource apply(Contact from) {
            return new ConfigurationResource(from);
        }
    };

    private Contact source;

    public ConfigurationResource(Contact source) {
        this.source = source;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ConfigurationResource)) return false;

        ConfigurationResource that = (ConfigurationResource) o;

        // Each field check treats two nulls as equal and a null against a non-null as unequal; the
        // first mismatch ends the comparison.
        if (getRsrcid() != null ? !getRsrcid().equals(that.getRsrcid()) : that.getRsrcid() != null)
            return false;
        if (getFormat() != null ? !getFormat().equals(that.getFormat()) : that.getFormat() != null)
            return false;
        if (getSrcFile() != null ? !getSrcFile().equals(that.getSrcFile()) : that.getSrcFile() != null)
            return false;
        if (getHash() != null ? !getHash().equals(that.getHash()) : that.getHash() != null)
            return false;
        return !(isRemote() != null ? isRemote() != that.isRemote() : that.isRemote() != null);

    }

    public String getFormat() {
        return source.code;
    }

    public String getHash() {
        return source.label;
    }

    public String getRsrcid() {
        return source.name;
    }

    public String getSrcFile() {
        return source.note;
    }

    @Override
    public int hashCode() {
        // Folds the five hashes with the 31 multiplier, counting a null as 0. With only the id
        // set, hashing to h, the result is h times 31 to the fourth, that is h * 923521.
        int result = getRsrcid() != null ? getRsrcid().hashCode() : 0;
        result = 31 * result + (getFormat() != null ? getFormat().hashCode() : 0);
        result = 31 * result + (getSrcFile() != null ? getSrcFile().hashCode() : 0);
        result = 31 * result + (getHash() != null ? getHash().hashCode() : 0);
        result = 31 * result + (isRemote() != null ? isRemote().hashCode() : 0);
        return result;
    }

    public Boolean isRemote() {
        return source.active;
    }

}
