package app.events;

import android.os.Parcel;
import android.os.Parcelable;

import app.events5.EventType;

/**
 * An event record carried in a work request to the reporting service.
 */
public final class ParcelableEvent implements Parcelable {
    public final EventImpl data;

    public ParcelableEvent(EventImpl data) {
        this.data = data;
    }

    public static final Parcelable.Creator<ParcelableEvent> CREATOR = new Parcelable.Creator<ParcelableEvent>() {
        @Override
        public final ParcelableEvent createFromParcel(Parcel in) {
            final String sessionKey = in.readString();
            final EventType type = EventType.values()[in.readInt()];
            final String model = in.readString();
            final byte[] metadata = in.createByteArray();
            final byte[] attachment = in.createByteArray();
            final int sequence = in.readInt();
            final String storageKey = in.readString();
            final String correlationId = in.readString();
            final String encryption = in.readString();
            final int numEvents = in.readInt();
            final String integrationId = in.readString();
            final boolean encrypted = in.readInt() != 0;
            final ByteArrayKey payload = attachment != null ? new ByteArrayKey(attachment, attachment.length) : null;
            final EventImpl event = encrypted
                    ? new EventImpl(sessionKey, type, metadata, payload, sequence, storageKey, correlationId, encryption, numEvents, integrationId, true)
                    : new EventImpl(sessionKey, type, model, payload, sequence, correlationId, encryption, integrationId);
            return new ParcelableEvent(event);
        }

        @Override
        public final ParcelableEvent[] newArray(int size) {
            return new ParcelableEvent[size];
        }
    };

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeString(data.sessionKey);
        out.writeInt(data.eventType.ordinal());
        out.writeString(data.modelJson);
        out.writeByteArray(data.metadataPayload);
        out.writeByteArray(app.reporting2.SqliteEventStore.snapshotBytes(data.batchPayload));
        out.writeInt(data.sequenceNumber);
        out.writeString(data.storageKey);
        out.writeString(data.correlationId);
        out.writeString(data.encryption);
        out.writeInt(data.numEventsInBatch);
        out.writeString(data.integrationId);
        out.writeInt(data.encrypted ? 1 : 0);
    }

    @Override
    public final int describeContents() {
        return 0;
    }
}
