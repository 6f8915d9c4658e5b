package net.dorlevan.vtuserapplication.comm;

import java.util.ArrayList;
import java.util.List;

import app.transport.Envelope;

import app.display.GsonSerializer;

/**
 * Decides whether a full package has to be downloaded or which deltas have to be applied
 * to go from the current release and version to the ones described by the received message.
 */

public final class OptimalPackageDownloadDecisionAction {

	public class PackageDownloadDecisionDeltaMessage {
		public int release, version, size;
		public String hash;
	}

	public class PackageDownloadDecisionMessage {
		public int release, version, size;
		public String hash, resourcesListHash;
		public List<PackageDownloadDecisionDeltaMessage> deltas;
		public PackageDownloadDecisionMessage() {
			release = -1;
			version = -1;
		}
	}

	public PackageDownloadDecisionMessage message;
	public ArrayList<PackageDownloadDecisionDeltaMessage> deltasToApply;
	public Envelope hashInfo;
	public final int currentRelease, currentVersion;

	public OptimalPackageDownloadDecisionAction(final byte[] msg, final int cRel, final int cVer) {
		currentRelease = cRel;
		currentVersion = cVer;

		final String messageJson = new String(msg);
		message = (PackageDownloadDecisionMessage) (messageJson.length() > 0
				? GsonSerializer.json.deserialize(PackageDownloadDecisionMessage.class, messageJson) : null);
		if (message == null) {
			message = new PackageDownloadDecisionMessage();
		} else {
			hashInfo = new Envelope();
			hashInfo.id = message.hash.toLowerCase();
			hashInfo.payload = message.resourcesListHash.toLowerCase();

			for (PackageDownloadDecisionDeltaMessage delta : message.deltas) {
				((List) hashInfo.entries).add(delta.hash.toLowerCase());
			}

			final int targetRelease = message.release;
			deltasToApply = new ArrayList<PackageDownloadDecisionDeltaMessage>();

			// Process of including all applicable deltas in the latest release
			for (PackageDownloadDecisionDeltaMessage delta : message.deltas) {
				if (currentRelease < delta.release && targetRelease >= delta.release) {
					// compute latest version of that delta
					int latestVersion = 0;
					for (PackageDownloadDecisionDeltaMessage latestDelta : message.deltas) {
						if (latestDelta.release == delta.release && latestDelta.version > latestVersion) {
							latestVersion = latestDelta.version;
						}
					}
					if (delta.version == latestVersion) {
						deltasToApply.add(delta);
					}
				}
			}
		}
	}

	public boolean needsFullDownload()
	{
		int targetRelease = message.release;
		int targetVersion = message.version;

		boolean install = false;

		if (currentRelease == 1 && currentVersion == 0) {
			install = true;
		} else if (deltasToApply.size() > 10 || targetRelease - currentRelease < 0) {
			// If more than 10 patches would be applied, or the target release is older,
			// don't apply any patch, and directly install the last version
			install = true;
		} else if (currentRelease == targetRelease && currentVersion != targetVersion) {
			install = true;
		} else {
			// Install the patches only if the sum of their sizes is not greater than the actual size
			int patchesSize = 0;
			for (PackageDownloadDecisionDeltaMessage delta : deltasToApply) {
				patchesSize += delta.size;
			}

			if (patchesSize > message.size) {
				install = true;
			}
		}
		return install;
	}

}
