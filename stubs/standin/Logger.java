// Stand-in for the data logger (ALFANO 6 / ALFANO 7 / LEGEND) that this program downloads from and updates,
// written from the frames the program's code sends and the replies it parses.
//
// java -cp <classes> standin.Logger [options] FILE...
//   --usb DEV      USB cable link on serial device DEV (one end of a socat pty pair)
//   --dongle DEV   wireless dongle link on DEV: scan 0x64, poll 0x65, replies padded to 32 bytes
//   --tcp PORT     Bluetooth link: the Bluetooth stand-in connects here
//   --record DIR   received firmware sections (sectionK.bin), picture (image.bin), circuits (trackN.bin)
//                  and EEPROM writes (eeprom_pP_oO.bin) are saved here
//   --product 9 (7 ALFANO 6, 9 ALFANO 7, 4 LEGEND)  --serial 12345 (PIN = serial % 10000)
//   --versions fw,box12,trackdb,logo,lang (824,824,223,824,824)  --vbat 4000 (mV)  --driver NAME (newest session's)
//   --addr 12 characters (wireless address)  --1t (single-cylinder 4-stroke flag 'L')
// Input files (plain text, '#' starts a comment; sessions in time order, the last one is the newest):
//   session                    starts a session
//   date 2024-05-12 14:30      its date and time
//   circuit NAME / driver NAME circuit (<=50 chars), driver (<=15 chars)
//   channels RPM T1 SPEEDGPS   recorded channels, any order: RPM SPEEDGPS T1 T2 GFX GFY GFZ SPEEDFRONT STEER
//                              GAS T3 T4 BRAKE ANALOG LAMBDA ORIENT GEAR SPEED, or S1.n / S2.n (mask bits)
//   tyres p1 .. p8             optional tyre pressures (EEPROM header)
//   lap                        starts the next lap;  sector: starts the next sector of the lap
//   pitin                      the samples that follow are the pit-in segment
//   pitout                     the samples that follow are the pit-out segment: kept after the session's end
//                              address, their byte count in flash header bytes 236-238 (0 without pitout);
//                              the program takes them (logger type 7, firmware 815 on) when "Download pit out" is ticked
//   v1 v2 .. lat lon alt       one 10 Hz sample: channel values (0..65535, in "channels" order), then
//                              latitude and longitude in degrees and altitude in metres (GPS is always on)
//   track ID LAT LON NAME      a professional circuit held by the logger
package standin;

import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;

public class Logger {
	static final String NAMES = "1 RPM 2 SPEEDGPS 3 T1 4 T2 6 GFX 7 GFY 8 GFZ 9 SPEEDFRONT 10 STEER 12 GAS 13 T3 14 T4 15 BRAKE 16 ANALOG 21 LAMBDA 22 ORIENT 23 GEAR 27 SPEED";
	static final int TRACKS = 0xB80000, EE_TRACKS = 15 * 128 + 0x3D;
	static final byte[] flash = new byte[1 << 24], eeprom = new byte[1 << 16];
	static final List<Session> sessions = new ArrayList<>();
	static final Object lock = new Object();
	static int product = 9, serial = 12345, vbat = 4000;
	static int[] versions = {824, 824, 223, 824, 824};
	static String driver = null, addr = null, record = null;
	static boolean oneT = false;

	static class Session {
		String circuit = "CIRCUIT", driver = "DRIVER";
		int year = 24, month = 1, day = 1, hour = 12, minute = 0;
		int[] codes = new int[0], tyres = null;
		List<List<List<int[]>>> laps = new ArrayList<>();
		List<int[]> pit = new ArrayList<>(), pitout = new ArrayList<>();
		int sectorData, sector0, best;
		int laps() { return laps.size(); }
	}

	static int generation = 0;
	static final List<Closeable> open = new ArrayList<>();

	public static void main(String[] a) throws Exception {
		start(a);
		Thread.sleep(Long.MAX_VALUE);
	}

	/** Starts the links on daemon threads and returns (a test's JVM ends when its tests do). */
	public static void start(String... a) throws Exception {
		stop();
		product = 9; serial = 12345; vbat = 4000; driver = null; addr = null; record = null; oneT = false;
		sessions.clear(); Arrays.fill(eeprom, (byte) 0); versions = new int[]{824, 824, 223, 824, 824};
		List<String> files = new ArrayList<>();
		List<Runnable> links = new ArrayList<>();
		for (int i = 0; i < a.length; i++) {
			String o = a[i];
			switch (o) {
				case "--usb": case "--dongle": { String dev = a[++i]; boolean d = o.equals("--dongle"); links.add(() -> serialLink(dev, d)); break; }
				case "--tcp": { int port = Integer.parseInt(a[++i]); links.add(() -> tcpLink(port)); break; }
				case "--record": record = a[++i]; break;
				case "--product": product = Integer.parseInt(a[++i]); break;
				case "--serial": serial = Integer.parseInt(a[++i]); break;
				case "--vbat": vbat = Integer.parseInt(a[++i]); break;
				case "--driver": driver = a[++i]; break;
				case "--addr": addr = a[++i]; break;
				case "--1t": oneT = true; break;
				case "--versions": { String[] v = a[++i].split(","); for (int k = 0; k < 5; k++) versions[k] = Integer.parseInt(v[k]); break; }
				default: files.add(o);
			}
		}
		if (addr == null) addr = String.format("00066600%04d", serial % 10000);
		Arrays.fill(flash, (byte) 0xFF);
		for (String f : files) read(f);
		build();
		if (record != null) Files.createDirectories(Paths.get(record));
		for (Runnable r : links) { Thread t = new Thread(r, "standin.Logger"); t.setDaemon(true); t.start(); }
		log("logger product " + product + " serial " + serial + " (PIN " + serial % 10000 + "), " + sessions.size() + " sessions, " + (eeprom[EE_TRACKS] & 255) + " circuits");
	}

	/** Ends the links of the previous start: their threads see the new generation and return. */
	public static void stop() {
		synchronized (open) {
			generation++;
			for (Closeable c : open) try { c.close(); } catch (IOException e) { }
			open.clear();
		}
	}

	static void opened(Closeable c) { synchronized (open) { open.add(c); } }

	static void log(String s) { System.out.println("[standin.Logger] " + s); }

	// ---- input ----
	static void read(String file) throws IOException {
		Session s = null;
		List<List<int[]>> lap = null;
		List<int[]> part = null;
		for (String line : Files.readAllLines(Paths.get(file))) {
			int h = line.indexOf('#');
			String l = (h >= 0 ? line.substring(0, h) : line).trim();
			if (l.isEmpty()) continue;
			String[] t = l.split("\\s+");
			String rest = l.substring(t[0].length()).trim();
			switch (t[0]) {
				case "session": sessions.add(s = new Session()); break;
				case "date": {
					String[] d = t[1].split("-"), m = t[2].split(":");
					s.year = Integer.parseInt(d[0]) % 100; s.month = Integer.parseInt(d[1]); s.day = Integer.parseInt(d[2]);
					s.hour = Integer.parseInt(m[0]); s.minute = Integer.parseInt(m[1]); break;
				}
				case "circuit": s.circuit = rest; break;
				case "driver": s.driver = rest; break;
				case "channels": {
					s.codes = new int[t.length - 1];
					for (int i = 1; i < t.length; i++) s.codes[i - 1] = code(t[i]);
					break;
				}
				case "tyres": { s.tyres = new int[8]; for (int i = 0; i < 8; i++) s.tyres[i] = Integer.parseInt(t[i + 1]); break; }
				case "lap": s.laps.add(lap = new ArrayList<>()); lap.add(part = new ArrayList<>()); break;
				case "sector": lap.add(part = new ArrayList<>()); break;
				case "pitin": part = s.pit; break;
				case "pitout": part = s.pitout; break;
				case "track": addTrack(Integer.parseInt(t[1]), Double.parseDouble(t[2]), Double.parseDouble(t[3]), l.split("\\s+", 5)[4]); break;
				default: {
					int n = s.codes.length;
					if (t.length != n + 3) throw new IOException(file + ": sample needs " + (n + 3) + " numbers: " + l);
					int[] v = new int[n + 3];
					// values are stored in mask order (S1 bits 1..31, then S2 bits 0..30), as the logger records them
					Integer[] order = sortedOrder(s.codes);
					for (int i = 0; i < n; i++) v[i] = Integer.parseInt(t[order[i]]) & 0xFFFF;
					v[n] = (int) Math.round(Double.parseDouble(t[n]) * 1e6);
					v[n + 1] = (int) Math.round(Double.parseDouble(t[n + 1]) * 1e6);
					v[n + 2] = Integer.parseInt(t[n + 2]);
					part.add(v);
				}
			}
		}
	}

	static Integer[] sortedOrder(int[] codes) {
		Integer[] o = new Integer[codes.length];
		for (int i = 0; i < o.length; i++) o[i] = i;
		Arrays.sort(o, Comparator.comparingInt(i -> codes[i]));
		return o;
	}

	// channel code: S1 bit n -> n (1..31), S2 bit n -> 32+n (0..30)
	static int code(String name) {
		String u = name.toUpperCase();
		if (u.startsWith("S1.")) return Integer.parseInt(u.substring(3));
		if (u.startsWith("S2.")) return 32 + Integer.parseInt(u.substring(3));
		String[] t = NAMES.split(" ");
		for (int i = 0; i < t.length; i += 2) if (t[i + 1].equals(u)) return Integer.parseInt(t[i]);
		throw new IllegalArgumentException("unknown channel " + name);
	}

	static void addTrack(int id, double lat, double lon, String name) {
		byte[] b = new byte[8192];
		Arrays.fill(b, (byte) 0xFF);
		Arrays.fill(b, 55, 123, (byte) 0);
		byte[] n = name.getBytes();
		int len = Math.min(n.length, 50);
		System.arraycopy(n, 0, b, 0, len);
		b[50] = (byte) len; put(b, 51, id, 2); b[59] = 1;
		put(b, 80, (int) Math.round(lat * 1e6), 4); put(b, 84, (int) Math.round(lon * 1e6), 4);
		storeTrack(b);
	}

	static int storeTrack(byte[] b) {
		int n = eeprom[EE_TRACKS] & 255, id = get(b, 51, 2), slot = n + 1;
		for (int k = 1; k <= n; k++) if (get(flash, TRACKS + (k - 1) * 8192 + 51, 2) == id) slot = k;
		System.arraycopy(b, 0, flash, TRACKS + (slot - 1) * 8192, 8192);
		if (slot > n) eeprom[EE_TRACKS] = (byte) slot;
		return slot;
	}

	// ---- memory image: flash sessions, EEPROM parameters and session headers ----
	static void build() {
		int pos = 0x100;
		for (int j = 0; j < sessions.size(); j++) {
			Session s = sessions.get(j);
			int n = s.codes.length, nl = s.laps(), champs = 1, s1 = 0, s2 = 1 << 31;
			for (int c : s.codes) { if (c < 32) s1 |= 1 << c; else s2 |= 1 << (c - 32); }
			for (List<List<int[]>> lap : s.laps) champs = Math.max(champs, Math.min(6, lap.size()));
			int tp = 50 + 4 * n;
			s.sectorData = pos; s.sector0 = pos + 512;
			int[] fin = new int[nl + 1];
			fin[0] = s.sector0 + tp * champs * nl;
			int p = fin[0];
			for (int k = 1; k <= nl; k++) {
				List<List<int[]>> lap = s.laps.get(k - 1);
				for (int q = 0; q < lap.size(); q++) {
					if (q > 0) p = sep(p, 0, k, q + 1);
					for (int[] v : lap.get(q)) p = sample(p, v, n);
				}
				fin[k] = p;
				p = sep(p, 0xFF, k, 0xFF);
			}
			for (int[] v : s.pit) p = sample(p, v, n);
			int end = p;
			// pit-out read from the end address: its samples, then the 7 bytes of the end marker
			for (int[] v : s.pitout) p = sample(p, v, n);
			int pitout = p - end;
			flash[p++] = (byte) 0x80; flash[p++] = (byte) 0xFF; flash[p++] = (byte) 0xFE; flash[p++] = (byte) 0xFC;
			// partial table at Sector0: one record of tp bytes per lap and sector (lap-major), little-endian:
			// 0-3 sector time ms, 4-7 lap time ms, 8-10 lap start fin[k-1], 11-13 lap end fin[k], 14 lap, 15 sector,
			// 40+4c / 42+4c min / max of channel c (mask order), tp-10 lap RPM max, tp-6 battery mV
			s.best = Integer.MAX_VALUE;
			for (int k = 1; k <= nl; k++) {
				List<List<int[]>> lap = s.laps.get(k - 1);
				int time = 0, rpmMax = 0;
				for (List<int[]> part : lap) { time += part.size() * 100; rpmMax = Math.max(rpmMax, max(part, s.codes, 1)); }
				s.best = Math.min(s.best, time);
				for (int q = 1; q <= champs; q++) {
					int r = s.sector0 + ((k - 1) * champs + q - 1) * tp;
					Arrays.fill(flash, r, r + tp, (byte) 0);
					List<int[]> part = q <= lap.size() ? lap.get(q - 1) : List.of();
					put(flash, r, part.size() * 100, 4);
					put(flash, r + 4, time, 4);
					put(flash, r + 8, fin[k - 1], 3);
					put(flash, r + 11, fin[k], 3);
					flash[r + 14] = (byte) k; flash[r + 15] = (byte) q;
					for (int c = 0; c < n; c++) {
						int mn = 65535, mx = 0;
						for (int[] v : part) { mn = Math.min(mn, v[c]); mx = Math.max(mx, v[c]); }
						put(flash, r + 40 + 4 * c, part.isEmpty() ? 0 : mn, 2);
						put(flash, r + 42 + 4 * c, mx, 2);
					}
					put(flash, r + tp - 10, rpmMax, 2);
					put(flash, r + tp - 6, vbat, 2);
				}
			}
			if (nl == 0) s.best = 0;
			// flash header, 512 data bytes read as two 257-byte blocks (raw offset r >= 257 is data r-1)
			int[] first = firstSample(s);
			hdr(s, 4, end, 3); hdr(s, 7, s.hour, 1); hdr(s, 8, s.minute, 1); hdr(s, 10, s.day, 1);
			hdr(s, 11, s.month, 1); hdr(s, 12, s.year, 1); hdr(s, 13, 10, 1); hdr(s, 14, s1, 4); hdr(s, 18, s2, 4);
			text(s, 108, 158, s.circuit, 50); hdr(s, 163, champs, 1);
			hdr(s, 167, first == null ? 0 : first[n], 4); hdr(s, 171, first == null ? 0 : first[n + 1], 4);
			hdr(s, 236, pitout, 3);
			if (oneT) hdr(s, 281, 'L', 1);
			text(s, 289, 304, s.driver, 15);
			// EEPROM session header: page 180+j
			int e = (180 + j) * 128;
			put(eeprom, e, s.sectorData, 3); put(eeprom, e + 3, s.sector0, 3);
			eeprom[e + 6] = (byte) nl; put(eeprom, e + 7, s.best, 3);
			if (s.tyres != null) { eeprom[e + 111] = 75; for (int i = 0; i < 8; i++) put(eeprom, e + 112 + 2 * i, s.tyres[i], 2); }
			pos = (p + 255) & ~255;
		}
		put(eeprom, 1920, serial, 3); put(eeprom, 1937, vbat, 2);
		eeprom[1973] = (byte) sessions.size(); eeprom[2255] = 0;
		if (driver == null) driver = sessions.isEmpty() ? "DRIVER" : sessions.get(sessions.size() - 1).driver;
		byte[] d = driver.getBytes();
		int len = Math.min(d.length, 15);
		System.arraycopy(d, 0, eeprom, 2208, len); eeprom[2223] = (byte) len;
		for (int k = 0; k < 4; k++) eeprom[18 * 128 + 60 + 16 * k] = (byte) 0xFF;
	}

	static int[] firstSample(Session s) {
		for (List<List<int[]>> lap : s.laps) for (List<int[]> part : lap) if (!part.isEmpty()) return part.get(0);
		return null;
	}

	static int max(List<int[]> part, int[] codes, int code) {
		int[] sorted = codes.clone(); Arrays.sort(sorted);
		int c = Arrays.binarySearch(sorted, code), m = 0;
		if (c >= 0) for (int[] v : part) m = Math.max(m, v[c]);
		return m;
	}

	static int sep(int p, int b4, int b5, int b6) {
		flash[p] = flash[p + 1] = flash[p + 2] = flash[p + 3] = (byte) 0x80;
		flash[p + 4] = (byte) b4; flash[p + 5] = (byte) b5; flash[p + 6] = (byte) b6;
		return p + 7;
	}

	static int sample(int p, int[] v, int n) {
		for (int c = 0; c < n; c++) { put(flash, p, v[c], 2); p += 2; }
		put(flash, p, v[n], 4); put(flash, p + 4, v[n + 1], 4); put(flash, p + 8, v[n + 2], 2);
		return p + 10;
	}

	static void hdr(Session s, int raw, int v, int n) {
		for (int i = 0; i < n; i++, raw++) flash[s.sectorData + (raw < 256 ? raw : raw - 1)] = (byte) (v >> (8 * i));
	}

	static void text(Session s, int raw, int lenRaw, String t, int max) {
		byte[] b = t.getBytes();
		int len = Math.min(b.length, max);
		for (int i = 0; i < len; i++) hdr(s, raw + i, b[i], 1);
		hdr(s, lenRaw, len, 1);
	}

	static void put(byte[] b, int o, int v, int n) { for (int i = 0; i < n; i++) b[o + i] = (byte) (v >> (8 * i)); }

	static int get(byte[] b, int o, int n) { int v = 0; for (int i = n - 1; i >= 0; i--) v = (v << 8) | (b[o + i] & 255); return v; }

	static int xor(byte[] b, int from, int to) { int x = 0; for (int i = from; i < to; i++) x ^= b[i]; return x & 255; }

	// ---- links ----
	static void serialLink(String dev, boolean dongle) {
		int g = generation;
		while (g == generation) {
			try (InputStream in = new FileInputStream(dev); OutputStream out = new FileOutputStream(dev)) {
				opened(in);
				log((dongle ? "dongle" : "usb") + " link on " + dev);
				new Link(dongle, in, out).serve();
			} catch (IOException e) { if (g == generation) log(dev + ": " + e.getMessage()); }
			try { Thread.sleep(500); } catch (InterruptedException e) { return; }
		}
	}

	static void tcpLink(int port) {
		int g = generation;
		try (ServerSocket ss = new ServerSocket(port, 5, InetAddress.getLoopbackAddress())) {
			opened(ss);
			log("bluetooth link on tcp port " + port);
			while (g == generation) {
				try (Socket c = ss.accept()) {
					opened(c);
					log("bluetooth connection from " + c.getRemoteSocketAddress());
					new Link(false, c.getInputStream(), c.getOutputStream()).serve();
				} catch (IOException e) { if (g == generation) log("tcp: " + e.getMessage()); }
			}
		} catch (IOException e) { if (g == generation) log("tcp " + port + ": " + e.getMessage()); }
	}

	static class Link {
		final boolean dongle;
		final InputStream in;
		final OutputStream out;
		final Deque<int[]> requests = new ArrayDeque<>();
		final byte[][] data = new byte[6][];
		final int[] counts = new int[6], lasts = new int[6], targets = new int[5];
		final byte[] track = new byte[8192];
		byte[] summary;

		Link(boolean dongle, InputStream in, OutputStream out) { this.dongle = dongle; this.in = in; this.out = out; }

		void serve() throws IOException {
			while (true) {
				int op = in.read();
				if (op < 0) return;
				byte[] f = new byte[op == 0x34 ? 4100 : op == 0x3B ? 5124 : op == 0xFF ? 1 : 258];
				f[0] = (byte) op;
				for (int n = 1; n < f.length; ) { int r = in.read(f, n, f.length - n); if (r < 0) return; n += r; }
				if (f.length > 1 && xor(f, 0, f.length - 1) != (f[f.length - 1] & 255)) { log(String.format("frame 0x%02X: bad XOR, ignored", op)); continue; }
				synchronized (lock) { handle(f); }
			}
		}

		void send(byte[] r, int padFrom) throws IOException {
			if (dongle && r.length % 32 != 0) {
				int n = r.length;
				r = Arrays.copyOf(r, (n + 31) / 32 * 32);
				// a flash reply is padded with the flash bytes that follow, as the program keeps them as data
				if (padFrom >= 0) for (int i = n; i < r.length; i++) r[i] = flash[(padFrom + i - n) & 0xFFFFFF];
			}
			out.write(r);
			out.flush();
		}

		void ack(int v) throws IOException { send(new byte[]{(byte) v}, -1); }

		byte[] blocks(byte[] mem, int addr, int nblk) {
			byte[] r = new byte[nblk * 257];
			for (int b = 0; b < nblk; b++) {
				System.arraycopy(mem, (addr + b * 256) % mem.length, r, b * 257, 256);
				r[b * 257 + 256] = (byte) xor(r, b * 257, b * 257 + 256);
			}
			return r;
		}

		void handle(byte[] f) throws IOException {
			int op = f[0] & 255;
			switch (op) {
				case 0x36: {
					if (dongle && get(f, 3, 2) != serial) return;
					byte[] r = new byte[16];
					r[0] = (byte) product;
					put(r, 1, versions[0], 2); put(r, 3, versions[1], 2); put(r, 5, versions[2], 2);
					put(r, 7, versions[3], 2); put(r, 9, versions[4], 2); put(r, 11, serial, 2);
					r[15] = (byte) xor(r, 0, 15);
					log("0x36 info"); send(r, -1); break;
				}
				case 0x3D: {
					int page = get(f, 1, 2), nblk = get(f, 3, 2) / 2;
					log("0x3D read " + nblk * 2 + " EEPROM pages from " + page); send(blocks(eeprom, page * 128, nblk), -1); break;
				}
				case 0x2B: {
					int a = get(f, 1, 2) * 128 + (f[3] & 255), n = f[4] == 0 ? 256 : f[4] & 255;
					byte[] r = Arrays.copyOf(Arrays.copyOfRange(eeprom, a, a + n), n + 1);
					r[n] = (byte) xor(r, 0, n);
					log("0x2B read " + n + " EEPROM bytes at " + a); send(r, -1); break;
				}
				case 0x2A: {
					int page = get(f, 1, 2), off = f[3] & 255, n = f[4] == 0 ? 256 : f[4] & 255;
					System.arraycopy(f, 5, eeprom, page * 128 + off, Math.min(n, 252));
					save("eeprom_p" + page + "_o" + off + ".bin", Arrays.copyOfRange(f, 5, 5 + Math.min(n, 252)));
					log("0x2A write " + n + " EEPROM bytes at page " + page + " offset " + off); ack(0xFF); break;
				}
				case 0x17: {
					int a = get(f, 1, 3), nblk = f[4] == 0 ? 256 : f[4] & 255;
					log("0x17 read " + nblk + " flash blocks at " + a); send(blocks(flash, a, nblk), a + nblk * 256); break;
				}
				case 0x20: {
					sessions.clear(); eeprom[1973] = 0;
					log("0x20 sessions erased"); ack(0xFF); break;
				}
				case 0x35: log("0x35 unlock"); ack(0xFF); break;
				case 0x3F: log("0x3F wireless disconnect"); ack(0xFF); break;
				case 0x39: {
					summary = f; requests.clear();
					int[] at = {7, 13, 19, 23, 27};
					for (int k = 0; k < 5; k++) if (f[52 + k] == 1) queue(k, get(f, at[k], 2), get(f, at[k] + 2, 2));
					for (int k = 0; k < 5; k++) targets[k] = get(f, 41 + 2 * k, 2);
					log("0x39 update summary, " + requests.size() + " packets to receive");
					startRequests(); break;
				}
				case 0x37: {
					summary = null; requests.clear();
					int count = get(f, 7, 2), last = get(f, 9, 2);
					if (count > 0 && (count - 1) * 5120 + last <= 65536) queue(5, count, last);
					log("0x37 start picture, " + requests.size() + " packets to receive");
					startRequests(); break;
				}
				case 0x3B: packet(f); break;
				case 0xFF: log("update end acknowledged"); break;
				case 0x33: log("0x33 circuit " + (f[1] & 255) + " of " + (f[2] & 255) + " offered"); ack(0xFF); break;
				case 0x34: {
					int half = f[1] & 1;
					System.arraycopy(f, 3, track, half * 4096, 4096);
					if (half == 1) {
						int slot = storeTrack(track);
						save("track" + slot + ".bin", track);
						log("0x34 circuit stored in slot " + slot);
					}
					ack(0xFF); break;
				}
				case 0x64: if (dongle) { log("0x64 scan"); send(scan(), -1); } break;
				case 0x65: if (dongle && get(f, 2, 2) == serial) { log("0x65 presence poll"); send(presence(), -1); } break;
				default: log(String.format("frame 0x%02X ignored", op));
			}
		}

		void queue(int section, int count, int last) {
			counts[section] = count; lasts[section] = last;
			data[section] = new byte[Math.max(0, (count - 1) * 5120 + last)];
			for (int p = 1; p <= count; p++) requests.add(new int[]{section, p});
		}

		void startRequests() throws IOException {
			if (requests.isEmpty()) { ack(0x01); return; }
			ack(0xFF);
			// the program sets up its 7-byte wait only after handling this reply
			try { Thread.sleep(300); } catch (InterruptedException e) { }
			request();
		}

		void request() throws IOException {
			byte[] r = new byte[7];
			if (requests.isEmpty()) r[0] = '<';
			else { int[] q = requests.peek(); r[0] = ':'; put(r, 1, q[1], 2); r[5] = (byte) (q[0] % 5); }
			r[6] = (byte) xor(r, 0, 6);
			send(r, -1);
			if (r[0] == '<') finish();
		}

		void packet(byte[] f) throws IOException {
			int[] q = requests.peek();
			if (q == null || get(f, 1, 2) != q[1]) { log("0x3B packet " + get(f, 1, 2) + " not requested"); return; }
			requests.poll();
			int s = q[0], off = (q[1] - 1) * 5120, n = Math.min(5120, data[s].length - off);
			System.arraycopy(f, 3, data[s], off, n);
			if (q[1] == counts[s]) {
				save(s == 5 ? "image.bin" : "section" + s + ".bin", data[s]);
				log((s == 5 ? "picture" : "section " + s) + " received, " + data[s].length + " bytes");
			}
			request();
		}

		void finish() {
			if (summary == null) return;
			for (int k = 0; k < 5; k++) if (summary[52 + k] == 1) versions[new int[]{2, 3, 4, 0, 1}[k]] = targets[k];
			int at = get(summary, 32, 3);
			if (summary[55] == 1 && at < data[3].length) log("program check byte " + (data[3][at] == summary[31] ? "matches" : "differs"));
		}

		byte[] scan() {
			byte[] r = new byte[32];
			r[0] = 0x64;
			System.arraycopy(addr.getBytes(), 0, r, 1, 12);
			put(r, 14, serial, 2); r[17] = (byte) product; r[18] = (byte) (oneT ? 'L' : 0);
			put(r, 19, Math.max(1, Math.min(100, (vbat - 3380) * 100 / 770)), 2); r[21] = (byte) sessions.size();
			return r;
		}

		byte[] presence() {
			byte[] r = new byte[32];
			r[0] = 0x65; put(r, 1, serial, 2); r[3] = (byte) product; r[6] = (byte) sessions.size();
			if (!sessions.isEmpty()) {
				Session s = sessions.get(sessions.size() - 1);
				r[8] = (byte) s.laps(); put(r, 9, s.best, 3); r[12] = (byte) s.hour; r[13] = (byte) s.minute;
				r[15] = (byte) s.day; r[16] = (byte) s.month; r[17] = (byte) s.year;
			}
			return r;
		}
	}

	static void save(String name, byte[] b) {
		if (record == null) return;
		try { Files.write(Paths.get(record, name), b); } catch (IOException e) { log(name + ": " + e.getMessage()); }
	}
}
