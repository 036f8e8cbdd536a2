function setTempFont(size) {
  document.body.style.fontSize = size + 'px';
}

function setseting() {
  var s = localStorage, b = document.body;
  if (s.getItem('barClr')) document.getElementById('bar').style.background = s.getItem('barClr');
  if (s.getItem('fontClr')) b.style.color = s.getItem('fontClr');
  if (s.getItem('fontSize')) b.style.fontSize = s.getItem('fontSize') + 'px';
}

function setbarpage(pos) {
  var m = document.getElementById('mark');
  var r = Math.min(1, Math.max(0, pos / document.body.scrollHeight));
  m.style.right = (r * (document.getElementById('bar').clientWidth - m.offsetWidth)) + 'px';
  m.style.display = 'block';
}

function backpos(pos) {
  window.scrollTo(0, pos);
  setbarpage(pos);
}

function savePos() {
  Android.svpg(Math.round(window.scrollY), Number(document.body.getAttribute('data-gz')));
}

function copyAya(ayah, surah) {
  var e = document.getElementById('a' + surah + '_' + ayah);
  if (e) Android.aycon(e.textContent);
}

document.addEventListener('DOMContentLoaded', setseting);

document.addEventListener('click', function (e) {
  var t = e.target;
  while (t && !(t.className === 'aya' && /^a\d+_\d+$/.test(t.id))) t = t.parentNode;
  if (!t) return;
  var n = t.id.slice(1).split('_');
  Android.showtf(Number(n[1]), Number(n[0]));
});
