// Stand-in for Fabric Loader's ModInitializer: the main entrypoint the launcher runs.
package net.fabricmc.api;

public interface ModInitializer {
	void onInitialize();
}
