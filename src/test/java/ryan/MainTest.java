/*
 * Drives the plugin end to end through the stub server: a test writes config.yml into the plugin's
 * data folder, loads the compiled plugin from target/classes, sends command lines, and compares
 * everything printed to standard output.
 */
package ryan;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import org.bukkit.Bukkit;
import org.junit.Test;

public class MainTest {
	/**
	 * Must match the stub server's data folder, which is the parent of target/classes plus the
	 * plugin name from plugin.yml.
	 */
	private final File config = new File("target/AntiCraft/config.yml");
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private final Bukkit server = new Bukkit();
	/**
	 * With a null yaml nothing is written or loaded, so only the lines run on the plugin already
	 * loaded, and the result holds all output captured so far.
	 */
	private String play(String yaml, String... lines) throws Exception {
		if (yaml != null) {
			config.getParentFile().mkdirs();
			Files.write(config.toPath(), yaml.getBytes());
			System.setOut(new PrintStream(out, true, "UTF-8"));
			server.load(new File("target/classes"));
		}
		for (String line : lines) {
			server.run(line);
		}
		return out.toString("UTF-8");
	}
	@Test
	public void enable() throws Exception {
		play("Item1: TNT");
		assertEquals("Item1: TNT\nitem: Anvil\n", new String(Files.readAllBytes(config.toPath())));
	}
	@Test
	public void craft() throws Exception {
		assertEquals("Bob may not craft TNT\n[Bob] \u00a7cYou can't craft this item\nBob may not craft CHEST\nBob crafted STICK\n",
				play("Item3: TNT\nItem10: CHEST\nItem1: Stick", "craft Bob TNT", "craft Bob CHEST", "craft Bob STICK"));
	}
	@Test
	public void command() throws Exception {
		play("", "cmd Al AntiCraft", "op Bob", "cmd Bob AntiCraft");
		// Rewritten after loading, so refusing TNT afterwards shows that the reload command read
		// the file again.
		Files.write(config.toPath(), "Item2: TNT".getBytes());
		assertEquals("[Al] \u00a7cyou don't have permission for this command\n[Bob] \u00a7cWrong Usage !\n[Bob] \u00a7c/AntiCraft <reload>\n"
				+ "[Bob] \u00a7bThe config file for AntiCraft hase been reloaded\nBob may not craft TNT\n",
				play(null, "cmd console anticraft reload", "cmd Bob anticraft reload", "craft Bob TNT"));
	}
}
