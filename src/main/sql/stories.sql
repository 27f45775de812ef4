-- The bundled stories: `sqlite3 src/main/assets/database/stories.db < src/main/sql/stories.sql` makes the
-- asset that Room opens with createFromAsset. Tables and identity hash as AppDatabase_Impl creates them.
PRAGMA user_version = 1;
CREATE TABLE IF NOT EXISTS `Category` (`ID` INTEGER NOT NULL, `TITLE` TEXT NOT NULL DEFAULT '', `IMAGE_NAME` TEXT, `COLOR` TEXT, PRIMARY KEY(`ID`));
CREATE TABLE IF NOT EXISTS `SubCategory` (`ID` INTEGER NOT NULL, `CATEGORY_ID` INTEGER NOT NULL DEFAULT '0', `TITLE` TEXT NOT NULL DEFAULT '', `DESCRIPTION` TEXT NOT NULL, PRIMARY KEY(`ID`));
CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT);
INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '03986aa49f10c652fd74a551007317a3');

INSERT INTO Category VALUES (1, 'Forest Tales', 'forest', '#2E7D32');
INSERT INTO Category VALUES (2, 'River Tales', 'river', '#1565C0');
INSERT INTO Category VALUES (3, 'Mountain Tales', 'mountain', '#6D4C41');

INSERT INTO SubCategory VALUES (1, 1, 'The Patient Owl', '<p>An owl waited all winter for the oak to wake. When the first leaf opened, she had a home again.</p>');
INSERT INTO SubCategory VALUES (2, 1, 'Two Deer at the Spring', 'Two deer argued over who should drink first, until the spring ran low and they shared what was left.');
INSERT INTO SubCategory VALUES (3, 1, 'The Lost Path', '<p>A woodcutter marked his way with white stones.</p><p>The rain washed them clean, and he learned to read the moss instead.</p>');
INSERT INTO SubCategory VALUES (4, 2, 'The Ferryman', 'A ferryman carried everyone across for one coin, and the river carried him home for free.');
INSERT INTO SubCategory VALUES (5, 2, 'Stones in the Current', '<p>The smallest stone moved farthest, because it did not hold on.</p>');
INSERT INTO SubCategory VALUES (6, 3, 'The Shepherd and the Echo', 'A shepherd called out kind words to the valley, and the valley answered in the same voice.');
INSERT INTO SubCategory VALUES (7, 3, 'Snow on the Pass', '<p>Travellers waited for the thaw together, and by spring they were friends.</p>');
