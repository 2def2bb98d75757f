package app.task;

import persistence.EventStore;

/** Stands in for Firebase datatransport's Uploader under the name UploadRunner: eventStore = its event store. */
public class UploadRunner {

    public final EventStore eventStore = new EventStore();
}
