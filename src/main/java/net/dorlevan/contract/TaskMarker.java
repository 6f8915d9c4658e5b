package net.dorlevan.contract;

public interface TaskMarker {

}
