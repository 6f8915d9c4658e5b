package resources;

import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationResource;

/** The loaded configuration's resources, by id (ImageCache reads an image resource's hash and format). */
public interface GlobalResourcesLoader {
    ConfigurationResource getResource(String id);
}
